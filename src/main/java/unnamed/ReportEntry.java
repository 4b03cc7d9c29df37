/*
 * Mutable record of a report item: category, label, payload, source, and creation and expiry
 * dates. Only the payload can be read back through this class; the other fields are set-only.
 */
package unnamed;

import java.util.Date;

public class ReportEntry {
    private String category;
    private String label;
    private ReportPayload payload;
    private String source;
    /**
     * Dates are stored as given and not copied, so later changes to the caller's Date object show
     * through.
     */
    private Date createdDate;
    private Date expiryDate;

    public ReportPayload getPayload() {
        return payload;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPayload(ReportPayload payload) {
        this.payload = payload;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

/*
 * Immutable report payload with a required file list and an optional orgId, built through the
 * nested Builder. equals accepts any Report.Payload and compares through its getters, and hashCode
 * combines the same two fields.
 */
package unnamed;

/**
 * Полезная нагрузка со списком файлов и необязательным orgId.
 *
 */
 final  class FilesPayload extends Report.Payload {
    private final FileList<Report.Payload.File> files;
    private final String orgId;

    static final class Builder extends Report.Payload.Builder {
        private FileList<Report.Payload.File> files;
        private String orgId;

        @Override
        public Report.Payload.Builder setFiles(FileList<Report.Payload.File> files) {
            // Null is rejected at once, so build() fails only when setFiles was never called.
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }

        @Override
        public Report.Payload.Builder setOrgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        @Override
        public Report.Payload build() {
            // Missing properties are gathered into a space-prefixed list. With files unset, the
            // message reads "Missing required properties: files".
            String str = "";
            if (this.files == null) {
                str = str + " files";
            }
            if (str.isEmpty()) {
                return new FilesPayload(this.files, this.orgId);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }

    @Override
    public FileList<Report.Payload.File> getFiles() {
        return files;
    }

    @Override
    public String getOrgId() {
        return orgId;
    }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Report.Payload) {
                Report.Payload payload = (Report.Payload) o;
                if (!files.equals(payload.getFiles())) {
                    return false;
                }
                String str = orgId;
                // Compared null-safely: two nulls match, while null against a value does not.
                if (str == null) {
                    if (payload.getOrgId() != null) {
                        return false;
                    }
                } else if (!str.equals(payload.getOrgId())) {
                    return false;
                }
                return true;
            }else return false;
        }

    @Override
    public int hashCode() {
        // For a files hash h this gives (h ^ 1000003) * 1000003, with int overflow wrapping. The
        // orgId hash is then XORed in, or 0 for a null orgId, so a null orgId returns just this
        // first term.
        int hashCode =(files.hashCode() ^ 1000003) * 1000003;
        String str = orgId;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode ^ i;
    }

        @Override
        public String toString() {
           return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
        }

    private FilesPayload(FileList<Report.Payload.File> files, String str) {
        this.files = files;
        this.orgId = str;
    }
}

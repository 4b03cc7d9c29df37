package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A data source that can also report headers, keyed by header name with all values for each name.
 */
public interface HeadersDataSource extends DataSource2
{
    Map<String, List<String>> getHeaders();
}

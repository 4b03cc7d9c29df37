package unnamed;

public interface ResponseSupplier
{
    /**
     * Each implementation decides whether repeated calls give the same source.
     */
    DataSource2 getResponse();
}

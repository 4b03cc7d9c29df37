/*
 * Pairs an EventBus2 client with an untyped result in two final fields.
 */
package unnamed;

public final class ResultHolder2 {
    public final EventBus2 first;



    public final Object second;

    public ResultHolder2(EventBus2 client, Object result) {
        this.first = client;
        this.second = result;
    }
}

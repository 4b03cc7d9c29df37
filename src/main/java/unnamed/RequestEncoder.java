/*
 * Serializes a request's parameter map after the mapper adds default entries; send passes that
 * serialized string to the task runner.
 */
package unnamed;

import java.util.Map;

public final class RequestEncoder implements Encoder {
    private final TaskRunner runner;
    private final Serializer serializer;
    private final Mapper mapper;

    @Override
    public final void send(EncodableRequest value) {
        runner.execute(encode(value));
    }

    @Override
    public final String encode(EncodableRequest value) {
        Serializer formatter = this.serializer;
        Map<String, String> params = value.getParams();
        // Defaults are added to the same map object that is then serialized.
        mapper.addDefaults(params);
        return formatter.serialize(params);
    }

    public RequestEncoder(TaskRunner runner, Serializer serializer, Mapper collecter, byte[] unused) {
        this.runner = runner;
        this.serializer = serializer;
        this.mapper = collecter;
    }
}

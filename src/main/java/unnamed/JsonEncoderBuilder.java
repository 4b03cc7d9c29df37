package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A configurable builder of JSON encoders
 */
public final class JsonEncoderBuilder implements Configurator<JsonEncoderBuilder> {

    /**
     * The default fallback always throws a BridgeException that names the object's class.
     */
    private static final PairConsumer<Object> DEFAULT_ENCODER = new PairConsumer<Object>() {
        @Override
        public void accept(Object object, ObjectEncoderContext context) {
            throwNoEncoder(object, context);
        }
    };

    private static final PairCallback<String> STRING_ENCODER = new PairCallback<String>() {
        @Override
        public void accept(String object, ValueEncoderContext context) {
            encodeString(object, context);
        }
    };

    private static final PairCallback<Boolean> BOOLEAN_ENCODER = new PairCallback<Boolean>() {
        @Override
        public void accept(Boolean object, ValueEncoderContext context) {
            encodeBoolean(object, context);
        }
    };

    private static final DateEncoder DATE_ENCODER = new DateEncoder();

    private static void throwNoEncoder(Object object, ObjectEncoderContext context) {
        // getCanonicalName is null for anonymous and local classes, so the message then ends in
        // "null".
        throw new BridgeException("Couldn't find encoder for type "
                + object.getClass().getCanonicalName());
    }

    private static void encodeBoolean(Boolean object, ValueEncoderContext context) {
        context.encode(object);
    }

    private static void encodeString(String object, ValueEncoderContext context) {
        context.encode(object);
    }

    /**
     * A class is kept in at most one of these maps, because each register method removes it from
     * the other map.
     */
    private final Map<Class<?>, PairConsumer<?>> objectEncoders =
            new HashMap<Class<?>, PairConsumer<?>>();
    private final Map<Class<?>, PairCallback<?>> valueEncoders =
            new HashMap<Class<?>, PairCallback<?>>();
    /**
     * A new builder has String, Boolean and Date value encoders, keeps nulls and uses the throwing
     * fallback.
     */
    private PairConsumer<Object> fallbackEncoder = DEFAULT_ENCODER;
    private boolean ignoreNulls = false;

    public JsonEncoderBuilder() {
        registerValueEncoder(String.class, STRING_ENCODER);
        registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    /**
     * Returns a new {@code JsonEncoder} with the current configuration.
     */
    public JsonFormatter createEncoder() {
        return new JsonFormatter() {
            @Override
            public void format(Object object, Writer writer) throws IOException {
                // fallbackEncoder and ignoreNulls are read on every call, so later builder changes
                // also reach formatters that already exist.
                JsonEncoder encoder = new JsonEncoder(writer, objectEncoders, valueEncoders,
                        fallbackEncoder, ignoreNulls);
                encoder.encodeValue(object, false /* topLevel */);
                encoder.flush();
            }

            @Override
            public String formatToString(Object object) {
                StringWriter writer = new StringWriter();
                try {
                    format(object, writer);
                } catch (IOException e) {
                    // Shouldn't really happen, since we're writing to a string, but...
                }
                // If an IOException is caught, the text written before it is still returned.
                return writer.toString();
            }
        };
    }

    /**
     * Utility method to help with configuration modularity.  Configurators will have a focused
     * purpose (e.g. handling a specific type or formatting a collection of types) and will be able
     * to be composed to build the whole.  Calls {@code module.onUpdate(this)} and returns the
     * result for easy chaining.
     */
    public JsonEncoderBuilder registerModule(RequestCallback module) {
        // Anything the module returns is ignored, and this builder is returned for chaining.
        module.onUpdate(this);
        return this;
    }

    /**
     * Set whether or not null value encoders should be ignored. Defaults to {@code false}.
     *
     * @param ignoreNulls If set to {@code true} null value encoders are ignored and omitted from the
     *                    output.
     */
    public JsonEncoderBuilder setIgnoreNulls(boolean ignoreNulls) {
        this.ignoreNulls = ignoreNulls;
        return this;
    }

    /**
     * Register an object encoder. A subtype encoder overrides an supertype encoder.
     */
    @Override
    public <T> JsonEncoderBuilder registerEncoder(Class<T> clazz, PairConsumer<? super T> encoder) {
        // Registering a class that is already in valueEncoders moves it here, so the last
        // registration wins.
        objectEncoders.put(clazz, encoder);
        valueEncoders.remove(clazz);
        return this;
    }

    /**
     * Register a value encoder. A subtype encoder overrides an supertype encoder.
     */
    public <T> JsonEncoderBuilder registerValueEncoder(Class<T> clazz,
                                                              PairCallback<? super T> encoder) {
        // The constructor uses this method too, so String, Boolean and Date can be replaced by a
        // later call to either register method.
        valueEncoders.put(clazz, encoder);
        objectEncoders.remove(clazz);
        return this;
    }

    private static final class DateEncoder implements PairCallback<Date> {
        private static final DateFormat ISO_FORMAT;

        static {
            // Locale.US keeps the digits ASCII whatever the default locale is. The zone is set to
            // UTC so the literal 'Z' suffix holds.
            ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void accept(Date object, ValueEncoderContext context) {
            context.encode(ISO_FORMAT.format(object));
        }
    }

}

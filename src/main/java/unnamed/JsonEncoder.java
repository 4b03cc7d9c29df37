/*
 * Streams Java values as JSON through an Android JsonWriter and serves as the context that
 * field-level encoders write into. encodeValue does the dispatch. It writes null, numbers, arrays,
 * collections and string-keyed maps itself. Any other object goes, in this order, to a per-class
 * object encoder, a per-class type adapter, its enum name, or the fallback encoder. Every write of
 * a named field first goes through closeParent, which ends any pending nested context and rejects
 * a context that has already been closed. Checked exceptions from the writer are rethrown
 * unwrapped, and flush pushes buffered output to the underlying Writer.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

final class JsonEncoder implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Keyed by exact runtime class, so subclasses of a registered class are not matched; these
     * encoders write an object's fields between the braces that encodeWithAdapter opens and
     * closes.
     */
    private final Map<Class<?>, PairConsumer<?>> objectEncoders;
    /**
     * Also keyed by exact class, but a type adapter writes the value itself with no enclosing
     * object, so it can emit a bare string or number.
     */
    private final Map<Class<?>, PairCallback<?>> typeAdapters;
    /**
     * Used for objects that no map entry, enum or built-in case covers, and wrapped in an object
     * the same way as the per-class encoders.
     */
    private final PairConsumer<Object> fallbackEncoder;

    private final JsonWriter jsonWriter;
    /**
     * Read only by addField: when true, null field values are omitted; when false, they are
     * written as JSON null.
     */
    private final boolean serializeNulls;
    /**
     * Pending context that closeParent ends and disables before this encoder writes again; null
     * when none is open.
     */
    private JsonEncoder parent = null;
    /**
     * Cleared when another context closes this one, after which every write that passes through
     * closeParent fails with IllegalStateException.
     */
    private boolean active = true;

    JsonEncoder(Writer writer,
                Map<Class<?>, PairConsumer<?>> objectEncoders,
                Map<Class<?>, PairCallback<?>> typeAdapters,
                PairConsumer<Object> fallbackEncoder,
                boolean serializeNulls) {
        jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.typeAdapters = typeAdapters;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    /**
     * Covers null, any array, Collection, Date, Enum and Number, which encodeValue refuses to
     * write inline; maps, strings and other objects pass.
     */
    private boolean isNotInlineable(Object value) {
        return value == null || value.getClass().isArray() ||
                value instanceof Collection || value instanceof Date
                || value instanceof Enum || value instanceof Number;
    }

    /**
     * The descriptor overloads use only the descriptor's name and forward to the string-keyed
     * methods.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor name, Object obj) {
        return this.addField(name.getName(), obj);
    }


    @Override
    public ObjectEncoderContext add(FieldDescriptor name, boolean value) {
        return addBooleanField(name.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor name, long value) {
        return addLongField(name.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor name, int value) {
        return addIntField(name.getName(), value);
    }

    /**
     * Example: addField("a", null) writes nothing when serializeNulls is true and writes "a":null
     * when it is false; non-null values take the same encodeValue path either way.
     */
    public JsonEncoder addField(String key, Object value) {
        if (serializeNulls) {
            return addIfNotNull(key, value);
        }
        return addNullable(key, value);
    }

    @Override
    public JsonEncoder add(String value) {
        try {
            closeParent();
            jsonWriter.value(value);
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Writes the name and then the value; the second closeParent inside add finds no pending
     * context and does nothing.
     */
    public JsonEncoder addBooleanField(String key, boolean value) {
        try {
            closeParent();
            jsonWriter.name(key);
            return add(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonEncoder add(boolean value) {
        try {
            closeParent();
            jsonWriter.value(value);
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Also called once per element by writeArray for long[], where no name precedes the value.
     */
    public JsonEncoder writeLong(long value) {
        try {
            closeParent();
            jsonWriter.value(value);
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    public JsonEncoder addLongField(String key, long value) {
        try {
            closeParent();
            jsonWriter.name(key);
            return writeLong(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public JsonEncoder writeInt(int value) {
        try {
            closeParent();
            jsonWriter.value(value);
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public JsonEncoder addIntField(String key, int value) {
        try {
            closeParent();
            jsonWriter.name(key);
            return writeInt(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * NO_WRAP keeps the output on one line; for example, bytes 1, 2, 3 become "AQID", and a null
     * array becomes JSON null.
     */
    public JsonEncoder writeBase64(byte[] value) {
        try {
            closeParent();
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                String base64 = Base64.encodeToString(value, Base64.NO_WRAP);
                jsonWriter.value(base64);
            }
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Call after the last write to get complete output; it ends any pending context, then flushes
     * the JsonWriter and its Writer.
     */
    void flush() {
        try {
            // Close any open child context before flushing.
            closeParent();
            jsonWriter.flush();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Wraps the adapter's output in a JSON object unless encoding inline.
    JsonEncoder encodeWithAdapter(PairConsumer<Object> adapter, Object obj, boolean inline) {
        try {
            if (!inline) {
                jsonWriter.beginObject();
            }
            // The adapter writes its fields through this encoder, so when inline is false they
            // land between the braces opened above.
            adapter.accept(obj, this);
            if (!inline) {
                jsonWriter.endObject();
            }
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Encodes the given object into the JSON stream.
     *
     * @param obj the object to encode, may be null
     * @param inline whether the object is written without its own enclosing JSON object
     * @return this encoder
     */
    JsonEncoder encodeValue(Object obj, boolean inline) {
        try {
            // Example: encodeValue(5, true) throws BridgeException with "class java.lang.Integer
            // cannot be encoded inline", and a null value gives "null cannot be encoded inline".
            if (inline && isNotInlineable(obj)) {
                throw new BridgeException(String.format("%s cannot be encoded inline", obj == null ? null : obj.getClass()));
            }
            if (obj == null) {
                jsonWriter.nullValue();
            } else if (obj instanceof Number) {
                jsonWriter.value(((Number) obj));
            } else if (obj.getClass().isArray()) {
                // A byte[] becomes a single base64 string rather than a JSON array of numbers.
                return obj instanceof byte[] ? this.writeBase64((byte[]) obj) : this.writeArray(obj);
            } else if (obj instanceof Collection) {
                return writeArray((Collection) obj);
            } else if (obj instanceof Map) {
                return writeMap((Map) obj);
            } else {
                // Lookups use the exact runtime class, and a class present in both maps is handled
                // by this object encoder.
                PairConsumer adapter = objectEncoders.get(obj.getClass());
                if (adapter != null) {
                    return encodeWithAdapter(adapter, obj, inline);
                } else {
                    final PairCallback typeAdapter = typeAdapters.get(obj.getClass());
                    if (typeAdapter != null) {
                        typeAdapter.accept(obj, this);
                        return this;
                    } else if (obj instanceof Enum) {
                        return add(((Enum<?>) obj).name());
                    } else {
                        return encodeWithAdapter(fallbackEncoder, obj, inline);
                    }
                }
            }
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private JsonEncoder writeMap(Map map) {
        try {
            jsonWriter.beginObject();
            // Each entry goes through addField, so null values follow the same serializeNulls rule
            // as object fields.
            for (Map.Entry<?, ?> entry : ((Set<Map.Entry<?, ?>>) map.entrySet())) {
                Object key = entry.getKey();
                try {
                    addField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new BridgeException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            jsonWriter.endObject();
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private JsonEncoder writeArray(Object obj) {
        try {
            jsonWriter.beginArray();
            // int, long, double and boolean arrays are written element by element without boxing;
            // Number[] and other object arrays recurse through encodeValue, so nested arrays and
            // objects are handled.
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                for (int i : ints) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                long[] ints = (long[]) obj;
                for (long i : ints) {
                    writeLong(i);
                }

            } else if (obj instanceof double[]) {
                double[] ints = (double[]) obj;
                for (double i : ints) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] values = (boolean[]) obj;
                for (boolean v : values) {
                    jsonWriter.value(v);
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                for (Number number : numbers) {
                    encodeValue(number, false);
                }
            } else {
                Object[] values = (Object[]) obj;
                for (Object value : values) {
                    encodeValue(value, false);
                }
            }
            jsonWriter.endArray();
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private JsonEncoder writeArray(Collection<?> collection) {
        try {
            jsonWriter.beginArray();
            for (Object element : collection) {
                encodeValue(element, false);
            }
            jsonWriter.endArray();
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private JsonEncoder addNullable(String key, Object field) {
        try {
            closeParent();
            jsonWriter.name(key);
            if (field == null) {
                jsonWriter.nullValue();
                return this;
            }
            return encodeValue(field, false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The null check comes before closeParent, so skipping a null field writes no name and leaves
     * any pending nested context open.
     */
    private JsonEncoder addIfNotNull(String key, Object field) {
        try {
            if (field == null) {
                return this;
            }
            closeParent();
            jsonWriter.name(key);
            return encodeValue(field, false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs before named writes so that a pending nested object is ended first and writes through a
     * context that another one has closed are refused.
     */
    private void closeParent() {
        try {
            if (!active) {
                throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
            }
            if (parent != null) {
                // The pending context first ends its own pending context, so nesting closes
                // innermost first, each level writing one endObject, before it is disabled and
                // dropped.
                parent.closeParent();
                parent.active = false;
                parent = null;
                jsonWriter.endObject();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable, such as an IOException from JsonWriter,
        // propagates unchanged while the callers' "throw rethrow(e)" satisfies the compiler.
        throw (T) thrown;
    }

}

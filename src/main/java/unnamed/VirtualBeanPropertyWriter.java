package unnamed;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.util.Annotations;

/**
 * Property writer whose value comes from value() for each bean rather than from a field.
 */
public abstract class VirtualBeanPropertyWriter extends BeanPropertyWriter implements Serializable
{
    public static final long serialVersionUID = 1L;

    /**
     * The inclusion rule is taken from config.findInclusion().
     */
    public VirtualBeanPropertyWriter(BeanPropertyDefinition config, Annotations type, JavaType property) {
        this(config, type, property,
                null, null, null, config.findInclusion());
    }

    public VirtualBeanPropertyWriter() { super(); }

    public VirtualBeanPropertyWriter(BeanPropertyDefinition config,
                                   Annotations type, JavaType property,
                                   JsonSerializer<?> keySerializer, TypeSerializer typeSerializer,
                                   JavaType valueTypePropertyAlias, JsonInclude.Value include,
                                   Class<?>[] includeInViews)
    {
        super(config, config.getPrimaryMember(), type, property,
                keySerializer, typeSerializer, valueTypePropertyAlias,
                _suppressNulls(include), _suppressableValue(include),
                includeInViews);
    }

    @Deprecated
    public VirtualBeanPropertyWriter(BeanPropertyDefinition config,
                                   Annotations type, JavaType property,
                                   JsonSerializer<?> keySerializer, TypeSerializer typeSerializer,
                                   JavaType valueTypePropertyAlias, JsonInclude.Value include)
    {
        this(config, type, property, keySerializer, typeSerializer, valueTypePropertyAlias,
                include, null);
    }

    public VirtualBeanPropertyWriter(VirtualBeanPropertyWriter src) {
        super(src);
    }

    public VirtualBeanPropertyWriter(VirtualBeanPropertyWriter src, PropertyName transformer) {
        super(src, transformer);
    }

    /**
     * Null means false. Otherwise the result is true unless inclusion is ALWAYS or USE_DEFAULTS.
     */
    public static boolean _suppressNulls(JsonInclude.Value include) {
        if (include == null) {
            return false;
        }
        JsonInclude.Include valueIncl = include.getValueInclusion();
        return (valueIncl != JsonInclude.Include.ALWAYS && valueIncl != JsonInclude.Include.USE_DEFAULTS);
    }

    /**
     * Null include gives Boolean.FALSE. ALWAYS, NON_NULL and USE_DEFAULTS give null, meaning no
     * value is suppressed. Every other rule gives MARKER_FOR_EMPTY, which the serialize methods
     * treat as "skip when ser.isEmpty(prov, value) is true".
     */
    public static Object _suppressableValue(JsonInclude.Value include) {
        if (include == null) {
            return Boolean.FALSE;
        }
        JsonInclude.Include incl = include.getValueInclusion();
        if (incl != JsonInclude.Include.ALWAYS && incl != JsonInclude.Include.NON_NULL && incl != JsonInclude.Include.USE_DEFAULTS) {
            return BeanPropertyWriter.MARKER_FOR_EMPTY;
        }
        return null;
    }
    public abstract Object value(Object bean, JsonGenerator gen,
            SerializerProvider prov) throws Exception;

    public abstract VirtualBeanPropertyWriter withConfig(MapperConfig<?> mapperConfig, AnnotatedClass declaringClass,
    BeanPropertyDefinition config, JavaType property);

    @Override
    public void serializeAsElement(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception
    {
        // Null values are always written here, through _nullSerializer when set, and are never
        // suppressed.
        Object value = value(bean, gen, prov);
        if (value == null) {
            JsonSerializer<Object> nullSer = _nullSerializer;
            if (nullSer != null) {
                nullSer.serialize(null, gen, prov);
            } else {
                gen.writeNull();
            }
            return;
        }
        // _serializer is used if fixed. Otherwise the serializer is looked up in _dynamicSerializers
        // by runtime class and resolved through _findAndAddDynamic on a miss.
        JsonSerializer<Object> ser = _serializer;
        if (ser == null) {
            Class<?> cc = value.getClass();
            ser = _dynamicSerializers.serializerFor(cc);
            if (ser == null) {
                ser = _findAndAddDynamic(_dynamicSerializers, cc, prov);
            }
        }
        // The MARKER_FOR_EMPTY sentinel defers to the serializer. Any other non-null
        // _suppressableValue suppresses values equal to it.
        if (_suppressableValue != null) {
            if (BeanPropertyWriter.MARKER_FOR_EMPTY == _suppressableValue) {
                if (ser.isEmpty(prov, value)) {
                    serializeAsPlaceholder(bean, gen, prov);
                    return;
                }
            } else if (_suppressableValue.equals(value)) {
                serializeAsPlaceholder(bean, gen, prov);
                return;
            }
        }
        // When the value is the bean itself, _handleSelfReference may handle it completely.
        if (value == bean) {
            if (_handleSelfReference(bean, gen, prov, ser)) {
                return;
            }
        }

        // When _typeSerializer is set, the typed variant is used.
        if (_typeSerializer == null) {
            ser.serialize(value, gen, prov);
        } else {
            ser.serializeWithType(value, gen, prov, _typeSerializer);
        }
    }

    @Override
    public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception
    {
        Object value = value(bean, gen, prov);
        // Without _nullSerializer, a null value is left out entirely, name included.
        if (value == null) {
            if (_nullSerializer != null) {
                gen.writeFieldName(_name);
                _nullSerializer.serialize(null, gen, prov);
            }
            return;
        }
        JsonSerializer<Object> ser = _serializer;
        if (ser == null) {
            Class<?> cc = value.getClass();
            ser = _dynamicSerializers.serializerFor(cc);
            if (ser == null) {
                ser = _findAndAddDynamic(_dynamicSerializers, cc, prov);
            }
        }
        if (_suppressableValue != null) {
            if (BeanPropertyWriter.MARKER_FOR_EMPTY == _suppressableValue) {
                if (ser.isEmpty(prov, value)) {
                    return;
                }
            } else if (_suppressableValue.equals(value)) {
                return;
            }
        }
        if (value == bean) {
            if (_handleSelfReference(bean, gen, prov, ser)) {
                return;
            }
        }
        // The name is written only after every skip check, so a skipped property never leaves a
        // name without a value.
        gen.writeFieldName(_name);
        if (_typeSerializer == null) {
            ser.serialize(value, gen, prov);
        } else {
            ser.serializeWithType(value, gen, prov, _typeSerializer);
        }
    }

    @Override
    public boolean isVirtual() { return true; }
}

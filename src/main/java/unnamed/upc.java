package unnamed;

import java.io.Serializable;

/**
 * Property writer whose value comes from d0 for each bean rather than from a field.
 */
public abstract class upc extends dj0 implements Serializable
{
    public static final long C1 = 1L;

    /**
     * The inclusion rule is taken from config.i().
     */
    public upc(aj0 config, jm type, tv5 property) {
        this(config, type, property,
                null, null, null, config.i());
    }

    public upc() { super(); }

    public upc(aj0 config,
                                   jm type, tv5 property,
                                   m26<?> keySerializer, j4c typeSerializer,
                                   tv5 valueTypePropertyAlias, e06.b include,
                                   Class<?>[] includeInViews)
    {
        super(config, config.Y(), type, property,
                keySerializer, typeSerializer, valueTypePropertyAlias,
                b0(include), c0(include),
                includeInViews);
    }

    @Deprecated
    public upc(aj0 config,
                                   jm type, tv5 property,
                                   m26<?> keySerializer, j4c typeSerializer,
                                   tv5 valueTypePropertyAlias, e06.b include)
    {
        this(config, type, property, keySerializer, typeSerializer, valueTypePropertyAlias,
                include, null);
    }

    public upc(upc src) {
        super(src);
    }

    public upc(upc src, a39 transformer) {
        super(src, transformer);
    }

    /**
     * Null means false. Otherwise the result is true unless inclusion is ALWAYS or USE_DEFAULTS.
     */
    public static boolean b0(e06.b include) {
        if (include == null) {
            return false;
        }
        e06.a valueIncl = include.l();
        return (valueIncl != e06.a.ALWAYS && valueIncl != e06.a.USE_DEFAULTS);
    }

    /**
     * Null include gives Boolean.FALSE. ALWAYS, NON_NULL and USE_DEFAULTS give null, meaning no
     * value is suppressed. Every other rule gives dj0.k1, which h and k treat as "skip when
     * ser.k(prov, value) is true".
     */
    public static Object c0(e06.b include) {
        if (include == null) {
            return Boolean.FALSE;
        }
        e06.a incl = include.l();
        if (incl != e06.a.ALWAYS && incl != e06.a.NON_NULL && incl != e06.a.USE_DEFAULTS) {
            return dj0.k1;
        }
        return null;
    }
    public abstract Object d0(Object bean, uz5 gen,
            gha prov) throws Exception;

    public abstract upc e0(gx6<?> filterId, ml am,
    aj0 config, tv5 property);

    @Override
    public void h(Object bean, uz5 gen, gha prov) throws Exception
    {
        // Null values are always written here, through A when set, and are never suppressed.
        Object value = d0(bean, gen, prov);
        if (value == null) {
            m26<Object> nullSer = A;
            if (nullSer != null) {
                nullSer.p(null, gen, prov);
            } else {
                gen.C2();
            }
            return;
        }
        // x is used if fixed. Otherwise the serializer is looked up in S by runtime class and
        // resolved through q on a miss.
        m26<Object> ser = x;
        if (ser == null) {
            Class<?> cc = value.getClass();
            ser = S.n(cc);
            if (ser == null) {
                ser = q(S, cc, prov);
            }
        }
        // The k1 sentinel defers to the serializer. Any other non-null Y suppresses values equal
        // to it.
        if (Y != null) {
            if (dj0.k1 == Y) {
                if (ser.k(prov, value)) {
                    n(bean, gen, prov);
                    return;
                }
            } else if (Y.equals(value)) {
                n(bean, gen, prov);
                return;
            }
        }
        // When the value is the bean itself, s may handle it completely.
        if (value == bean) {
            if (s(bean, gen, prov, ser)) {
                return;
            }
        }

        // When B is set, the typed variant is used.
        if (B == null) {
            ser.p(value, gen, prov);
        } else {
            ser.q(value, gen, prov, B);
        }
    }

    @Override
    public void k(Object bean, uz5 gen, gha prov) throws Exception
    {
        Object value = d0(bean, gen, prov);
        // Without A, a null value is left out entirely, name included.
        if (value == null) {
            if (A != null) {
                gen.A2(f);
                A.p(null, gen, prov);
            }
            return;
        }
        m26<Object> ser = x;
        if (ser == null) {
            Class<?> cc = value.getClass();
            ser = S.n(cc);
            if (ser == null) {
                ser = q(S, cc, prov);
            }
        }
        if (Y != null) {
            if (dj0.k1 == Y) {
                if (ser.k(prov, value)) {
                    return;
                }
            } else if (Y.equals(value)) {
                return;
            }
        }
        if (value == bean) {
            if (s(bean, gen, prov, ser)) {
                return;
            }
        }
        // The name is written only after every skip check, so a skipped property never leaves a
        // name without a value.
        gen.A2(f);
        if (B == null) {
            ser.p(value, gen, prov);
        } else {
            ser.q(value, gen, prov, B);
        }
    }

    @Override
    public boolean r() { return true; }
}

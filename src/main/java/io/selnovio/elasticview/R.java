package io.selnovio.elasticview;

public final class R {

    public static final class attr {
        public static int attrId = 2130969102;
    }

    public static final class drawable {
        public static int icon = 2131231621;
    }

    public static final class string {

        public static int first = 2131099806;

        public static int second = 2131100349;
    }

    public static final class styleable {

        public static int attrs_attrId;

        public static int[] attrs = {2130969102};
    }
}

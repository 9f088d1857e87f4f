/*
 * Holds integer resource identifiers grouped by resource kind, plus attribute arrays with index
 * positions into them. The fields are public static and not final, so callers read their values at
 * run time rather than having them inlined by the compiler. The lowercase string group takes its
 * values from the app's generated R class when R2 initializes. Attribute ids under Attr reappear
 * inside the Styleable arrays, so those arrays and their index fields must change together.
 */
package unnamed;

public final class R2 {
    public static final class Animation {
        public static int animation1 = 2130771999;
    }

    /**
     * Several of these attribute ids reappear in the Styleable arrays. attr1 is the fourth entry
     * of styleable1, and attr3 to attr8 are the first six entries of styleable2. attr2 and attr9
     * to attr12 are the last five entries of styleable3.
     */
    public static final class Attr {
        public static int attr1 = 2130968643;
        public static int attr2 = 2130969132;
        public static int attr3 = 2130969134;
        public static int attr4 = 2130969135;
        public static int attr5 = 2130969136;
        public static int attr6 = 2130969137;
        public static int attr7 = 2130969138;
        public static int attr8 = 2130969139;
        public static int attr9 = 2130969142;
        public static int attr10 = 2130969143;
        public static int attr11 = 2130969144;
        public static int attr12 = 2130970008;
    }

    /**
     * These values are ids for resource lookups, not color values.
     */
    public static final class Color2 {
        public static int color1 = 2131100322;
        public static int color2 = 2131100323;
        public static int color3 = 2131100341;
        public static int color4 = 2131100343;
    }

    /**
     * The values form two runs that each rise by one per field: dimen1 to dimen7, and dimen8 to
     * dimen22.
     */
    public static final class Dimen {
        public static int dimen1 = 2131166079;
        public static int dimen2 = 2131166080;
        public static int dimen3 = 2131166081;
        public static int dimen4 = 2131166082;
        public static int dimen5 = 2131166083;
        public static int dimen6 = 2131166084;
        public static int dimen7 = 2131166085;
        public static int dimen8 = 2131166643;
        public static int dimen9 = 2131166644;
        public static int dimen10 = 2131166645;
        public static int dimen11 = 2131166646;
        public static int dimen12 = 2131166647;
        public static int dimen13 = 2131166648;
        public static int dimen14 = 2131166649;
        public static int dimen15 = 2131166650;
        public static int dimen16 = 2131166651;
        public static int dimen17 = 2131166652;
        public static int dimen18 = 2131166653;
        public static int dimen19 = 2131166654;
        public static int dimen20 = 2131166655;
        public static int dimen21 = 2131166656;
        public static int dimen22 = 2131166657;
    }

    /**
     * Values rise by one per field, except between drawable8 and drawable9, where one value is
     * skipped.
     */
    public static final class Drawable2 {
        public static int drawable1 = 2131231355;
        public static int drawable2 = 2131231356;
        public static int drawable3 = 2131231357;
        public static int drawable4 = 2131231358;
        public static int drawable5 = 2131231359;
        public static int drawable6 = 2131231360;
        public static int drawable7 = 2131231361;
        public static int drawable8 = 2131231362;
        public static int drawable9 = 2131231364;
        public static int drawable10 = 2131231365;
        public static int drawable11 = 2131231366;
        public static int drawable12 = 2131231367;
    }

    /**
     * Field order does not follow value order. From id27 onward two value runs interleave, so a
     * field's number says nothing about its value or its neighbours' values.
     */
    public static final class Id {
        public static int id1 = 2131361853;
        public static int id2 = 2131361854;
        public static int id3 = 2131361855;
        public static int id4 = 2131361856;
        public static int id5 = 2131361857;
        public static int id6 = 2131361858;
        public static int id7 = 2131361859;
        public static int id8 = 2131361871;
        public static int id9 = 2131361873;
        public static int id10 = 2131361874;
        public static int id11 = 2131361881;
        public static int id12 = 2131361882;
        public static int id13 = 2131361912;
        public static int id14 = 2131361929;
        public static int id15 = 2131362015;
        public static int id16 = 2131362063;
        public static int id17 = 2131362191;
        public static int id18 = 2131362192;
        public static int id19 = 2131362223;
        public static int id20 = 2131362226;
        public static int id21 = 2131362246;
        public static int id22 = 2131362250;
        public static int id23 = 2131362277;
        public static int id24 = 2131362278;
        public static int id25 = 2131362455;
        public static int id26 = 2131362457;
        public static int id27 = 2131361827;
        public static int id28 = 2131362458;
        public static int id29 = 2131361828;
        public static int id30 = 2131362459;
        public static int id31 = 2131361829;
        public static int id32 = 2131362536;
        public static int id33 = 2131361830;
        public static int id34 = 2131362537;
        public static int id35 = 2131361831;
        public static int id36 = 2131362642;
        public static int id37 = 2131361832;
        public static int id38 = 2131362643;
        public static int id39 = 2131361833;
        public static int id40 = 2131362644;
        public static int id41 = 2131361834;
        public static int id42 = 2131362645;
        public static int id43 = 2131361835;
        public static int id44 = 2131362649;
        public static int id45 = 2131361836;
        public static int id46 = 2131362651;
        public static int id47 = 2131361837;
        public static int id48 = 2131362652;
        public static int id49 = 2131361838;
        public static int id50 = 2131362653;
        public static int id51 = 2131361839;
        public static int id52 = 2131362662;
        public static int id53 = 2131361840;
        public static int id54 = 2131362663;
        public static int id55 = 2131361841;
        public static int id56 = 2131362697;
        public static int id57 = 2131361842;
        public static int id58 = 2131362698;
        public static int id59 = 2131361843;
        public static int id60 = 2131362831;
        public static int id61 = 2131361844;
        public static int id62 = 2131361845;
        public static int id63 = 2131361846;
        public static int id64 = 2131361847;
        public static int id65 = 2131361848;
        public static int id66 = 2131361849;
        public static int id67 = 2131361850;
        public static int id68 = 2131361851;
        public static int id69 = 2131361852;
    }

    /**
     * Inside R2 this nested class shadows java.lang.Integer, so code in R2 must write
     * java.lang.Integer to reach the standard type.
     */
    public static final class Integer {
        public static int integer1 = 2131427391;
    }

    public static final class Layout {
        public static int layout1 = 2131558456;
        public static int layout2 = 2131558615;
        public static int layout3 = 2131558616;
        public static int layout4 = 2131558623;
        public static int layout5 = 2131558624;
        public static int layout6 = 2131558628;
        public static int layout7 = 2131558629;
    }

    /**
     * Shadows java.lang.String everywhere inside R2, including the sibling classes, so any text
     * field added here must be declared as java.lang.String. It is a different class from the
     * lowercase string class below.
     */
    public static final class String {
        public static int string1 = 2131952019;
    }
    /**
     * Unlike the other groups, these values are read from the app's generated R class when R2
     * initializes, so they follow that class rather than being written here.
     */
    public static final class string {
        public static int dialog_message = com.calbetix.rukutv.R.string.dialog_message;
        public static int dialog_title = com.calbetix.rukutv.R.string.dialog_title;
        public static int message_text = com.calbetix.rukutv.R.string.message_text;
    }

    public static final class Style {
        public static int style1 = 2132017709;
        public static int style2 = 2132017710;
        public static int style3 = 2132017712;
        public static int style4 = 2132017715;
        public static int style5 = 2132017717;
        public static int style6 = 2132018108;
        public static int style7 = 2132018109;
    }

    /**
     * Each int array lists attribute ids in ascending order, the form obtainStyledAttributes
     * takes. The index fields after each array give positions within it, restarting at 0: index1
     * to index5 cover styleable1, index6 to index12 cover styleable2, and so on through index40
     * and index41 for styleable7.
     */
    public static final class Styleable {
        /**
         * index4, which is 3, selects the entry equal to attr1.
         */
        public static int[] styleable1 = new int[]{16843173, 16843551, 16844359, 2130968643, 2130969253};
        public static int index1 = 0;
        public static int index2 = 1;
        public static int index3 = 2;
        public static int index4 = 3;
        public static int index5 = 4;
        /**
         * index12, which is 6, selects the last entry, the only one here with no matching Attr
         * field.
         */
        public static int[] styleable2 = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969140};
        public static int index6 = 0;
        public static int index7 = 1;
        public static int index8 = 2;
        public static int index9 = 3;
        public static int index10 = 4;
        public static int index11 = 5;
        public static int index12 = 6;
        /**
         * Ten entries, matched by index13 to index22. Adding or removing an entry shifts every
         * later position, and callers read those positions through the index fields.
         */
        public static int[] styleable3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969132,
                2130969142, 2130969143, 2130969144, 2130970008};
        public static int index13 = 0;
        public static int index14 = 1;
        public static int index15 = 2;
        public static int index16 = 3;
        public static int index17 = 4;
        public static int index18 = 5;
        public static int index19 = 6;
        public static int index20 = 7;
        public static int index21 = 8;
        public static int index22 = 9;
        /**
         * The same id can sit at different positions in different arrays, so an index must be used
         * only with its own array. For example, 16842961 is at position 2 (index25) here but at
         * position 1 (index27) in styleable5.
         */
        public static int[] styleable4 = new int[]{16842755, 16842960, 16842961};
        public static int index23 = 0;
        public static int index24 = 1;
        public static int index25 = 2;
        public static int[] styleable5 = new int[]{16842755, 16842961};
        public static int index26 = 0;
        public static int index27 = 1;
        /**
         * Twelve entries, with index28 to index39 as positions 0 to 11.
         */
        public static int[] styleable6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int index28 = 0;
        public static int index29 = 1;
        public static int index30 = 2;
        public static int index31 = 3;
        public static int index32 = 4;
        public static int index33 = 5;
        public static int index34 = 6;
        public static int index35 = 7;
        public static int index36 = 8;
        public static int index37 = 9;
        public static int index38 = 10;
        public static int index39 = 11;
        /**
         * The last array, with index40 and index41 as positions 0 and 1. Its first entry also
         * opens styleable1.
         */
        public static int[] styleable7 = new int[]{16843173, 16844052};
        public static int index40 = 0;
        public static int index41 = 1;
    }
}

/*
 * Holds integer identifiers in nested classes, one per kind of value, plus styleable index
 * constants and int arrays that gather several of the attribute values. The fields are static but
 * not final, so they are not compile-time constants and code that reads them does so at run time.
 * Across classes the value ranges rise in declaration order, from AttrIds up to StyleIds, and
 * within each class the values are listed in ascending order, though the names do not follow that
 * order.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * Several of these values reappear inside the styleable arrays below.
     */
    public static final class AttrIds {
        public static int attrFive = 2130968643;
        public static int attrFour = 2130969132;
        public static int attrNine = 2130969134;
        public static int attrSeven = 2130969135;
        public static int attrSix = 2130969136;
        public static int attrEight = 2130969137;
        public static int attrTwo = 2130969138;
        public static int attrThree = 2130969139;
        public static int attrTen = 2130969142;
        public static int attrTwelve = 2130969143;
        public static int attrOne = 2130969144;
        public static int attrEleven = 2130970008;
    }

    public static final class ColorIds {
        public static int colorOne = 2131100322;
        public static int colorTwo = 2131100323;
        public static int colorThree = 2131100341;
        public static int colorFour = 2131100343;
    }

    public static final class DimenIds {
        /**
         * Apart from dimenEleven, the first eight values, through dimenNine, are consecutive; the
         * rest form a second consecutive run starting at dimenNineteen.
         */
        public static int dimenEleven = 2131166079;
        public static int dimenTwo = 2131166080;
        public static int dimenFive = 2131166081;
        public static int dimenSix = 2131166082;
        public static int dimenFour = 2131166083;
        public static int dimenSeven = 2131166084;
        public static int dimenNine = 2131166085;
        public static int dimenNineteen = 2131166643;
        public static int dimenSixteen = 2131166644;
        public static int dimenFifteen = 2131166645;
        public static int dimenOne = 2131166646;
        public static int dimenFifteen2 = 2131166647;
        public static int dimenFourTen = 2131166648;
        public static int dimenSeventeen = 2131166649;
        public static int dimenThreeEighteen = 2131166650;
        public static int dimenNine2 = 2131166651;
        public static int dimenElevenTwoZero = 2131166652;
        public static int dimenThirteen = 2131166653;
        public static int dimenDimenZero = 2131166654;
        public static int dimenEighteen = 2131166655;
        public static int dimenEight = 2131166656;
        public static int dimenTen = 2131166657;
    }

    public static final class DrawableIds {
        public static int drawableThree = 2131231355;
        public static int drawableFour = 2131231356;
        public static int drawableFive = 2131231357;
        public static int drawableTen = 2131231358;
        public static int drawableThirteen = 2131231359;
        public static int drawableEleven = 2131231360;
        public static int drawableTwo = 2131231361;
        public static int drawableEight = 2131231362;
        /**
         * The sequence skips one value between drawableEight and drawableNine.
         */
        public static int drawableNine = 2131231364;
        public static int drawableFour2 = 2131231365;
        public static int drawableSix = 2131231366;
        public static int drawableSeven = 2131231367;
    }

    public static final class ViewIds {
        /**
         * The values are sparse and spread over a wider range than the other classes.
         */
        public static int viewTwo = 2131361871;
        public static int viewFive = 2131361873;
        public static int viewOne = 2131361874;
        public static int viewFourTwo = 2131361881;
        public static int viewThree = 2131361882;
        public static int viewFifteen = 2131361912;
        public static int viewEighteen = 2131361929;
        public static int viewSixteen = 2131362015;
        public static int viewTwenty = 2131362191;
        public static int viewSeventeen = 2131362223;
        public static int viewSeven = 2131362226;
        public static int viewNine = 2131362246;
        public static int viewB2 = 2131362250;
        public static int viewTenMd = 2131362277;
        public static int viewTwentyOne = 2131362278;
        public static int viewOne2 = 2131362455;
        public static int viewSix = 2131362457;
        public static int viewTwo2 = 2131362458;
        public static int viewFour = 2131362459;
        public static int viewA = 2131362536;
        public static int viewTen = 2131362537;
        public static int viewSix2 = 2131362651;
        public static int viewEleven = 2131362652;
        public static int viewFifteen2 = 2131362653;
        public static int viewTwenty2 = 2131362662;
        public static int viewThirteen = 2131362663;
        public static int viewTwentyTwo = 2131362697;
        public static int viewTwentyThree = 2131362698;
    }

    public static final class IntegerIds {
        /**
         * This class and StringIds each hold a single value.
         */
        public static int eleven = 2131427391;
    }

    public static final class LayoutIds {
        public static int layoutTwo = 2131558615;
        public static int layoutZeroStr = 2131558616;
        public static int layoutFour = 2131558623;
        public static int layoutSeven = 2131558624;
        public static int layoutSix = 2131558628;
        public static int layoutThree = 2131558629;
    }

    public static final class StringIds {
        public static int one = 2131952019;
    }

    public static final class StyleIds {
        /**
         * The first five values lie close together; styleSix and styleFive form a separate pair.
         */
        public static int styleFour = 2132017709;
        public static int styleThree = 2132017710;
        public static int styleSeven = 2132017712;
        public static int styleZero = 2132017715;
        public static int styleTwo = 2132017717;
        public static int styleSix = 2132018108;
        public static int styleFive = 2132018109;
    }

    public static final class StyleableIds {
        /**
         * The index constants restart at 0 five times; the runs hold 12, 10, 2, 7 and 5 entries,
         * matching the lengths of styleableArrayFive, One, Four, Two and Three.
         */
        public static int styleableIndexO = 0;
        public static int styleableIndexSmallF = 1;
        public static int styleableIndexS = 2;
        public static int styleableIndexX = 3;
        public static int styleableIndexV = 4;
        public static int styleableIndexK = 5;
        public static int styleableIndexT = 6;
        public static int styleableIndexSmallE = 7;
        public static int styleableIndexH2 = 8;
        public static int styleableIndexSmallD = 9;
        public static int styleableIndexW = 10;
        public static int styleableIndexA = 11;
        /**
         * Second run, 0 to 9, the same length as styleableArrayOne.
         */
        public static int styleableIndexU = 0;
        public static int styleableIndexSmallN = 1;
        public static int styleableIndexR = 2;
        public static int styleableIndexB = 3;
        public static int styleableIndexI = 4;
        public static int styleableIndexC = 5;
        public static int styleableIndexP = 6;
        public static int styleableIndexSmallM = 7;
        public static int styleableIndexD = 8;
        public static int styleableIndexSmallL = 9;
        /**
         * Third run, only 0 and 1, the same length as styleableArrayFour.
         */
        public static int styleableIndexY = 0;
        public static int styleableIndexSmallC = 1;
        /**
         * Fourth run, 0 to 6, the same length as styleableArrayTwo.
         */
        public static int styleableIndexQ = 0;
        public static int styleableIndexJ = 1;
        public static int styleableIndexG = 2;
        public static int styleableIndexL = 3;
        public static int styleableIndexN = 4;
        public static int styleableIndexSmallI = 5;
        public static int styleableIndexH = 6;
        /**
         * Fifth run, 0 to 4, the same length as styleableArrayThree.
         */
        public static int styleableIndexSmallB = 0;
        public static int styleableIndexP2 = 1;
        public static int styleableIndexSmallK = 2;
        public static int styleableIndexSmallJ = 3;
        public static int styleableIndexE = 4;
        /**
         * Every array is in ascending order; here the fourth value equals AttrIds.attrFive.
         */
        public static int[] styleableArrayThree = new int[]{16843173, 16843551, 16844359, 2130968643, 2130969253};
        /**
         * The first six values equal attrNine, attrSeven, attrSix, attrEight, attrTwo and
         * attrThree in that order; the last matches no AttrIds field.
         */
        public static int[] styleableArrayTwo = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969140};
        /**
         * The last five values equal attrFour, attrTen, attrTwelve, attrOne and attrEleven.
         */
        public static int[] styleableArrayOne = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969132,
                2130969142, 2130969143, 2130969144, 2130970008};
        /**
         * The only array with no value taken from AttrIds.
         */
        public static int[] styleableArrayFive = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Shares its first value with styleableArrayThree.
         */
        public static int[] styleableArrayFour = new int[]{16843173, 16844052};
    }
}

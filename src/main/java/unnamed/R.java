package unnamed;

public final class R {

    public static final class Attr {
        public static int a = 2130968643;
        public static int b = 2130969132;
        public static int c = 2130969134;
        public static int d = 2130969135;
        public static int e = 2130969136;
        public static int f = 2130969137;
        public static int g = 2130969138;
        public static int h = 2130969139;
        public static int i = 2130969142;
        public static int j = 2130969143;
        public static int k = 2130969144;
        public static int l = 2130970008;
    }

    public static final class Bool {
        public static int a = 2131100322;
        public static int b = 2131100323;
        public static int c = 2131100341;
        public static int d = 2131100343;
    }

    public static final class Dimen {
        public static int a = 2131166079;
        public static int b = 2131166080;
        public static int c = 2131166081;
        public static int d = 2131166082;
        public static int e = 2131166083;
        public static int f = 2131166084;
        public static int g = 2131166085;
        public static int h = 2131166643;
        public static int i = 2131166644;
        public static int j = 2131166645;
        public static int k = 2131166646;
        public static int l = 2131166647;
        public static int m = 2131166648;
        public static int n = 2131166649;
        public static int o = 2131166650;
        public static int p = 2131166651;
        public static int q = 2131166652;
        public static int r = 2131166653;
        public static int s = 2131166654;
        public static int t = 2131166655;
        public static int u = 2131166656;
        public static int v = 2131166657;
    }

    public static final class Drawable {
        public static int a = 2131231355;
        public static int b = 2131231356;
        public static int c = 2131231357;
        public static int d = 2131231358;
        public static int e = 2131231359;
        public static int f = 2131231360;
        public static int g = 2131231361;
        public static int h = 2131231362;
        public static int i = 2131231364;
        public static int j = 2131231365;
        public static int k = 2131231366;
        public static int l = 2131231367;
    }

    public static final class Id {
        public static int A = 2131362697;
        public static int B = 2131362698;
        public static int a = 2131361871;
        public static int b = 2131361873;
        public static int c = 2131361874;
        public static int d = 2131361881;
        public static int e = 2131361882;
        public static int f = 2131361912;
        public static int g = 2131361929;
        public static int h = 2131362015;
        public static int i = 2131362191;
        public static int j = 2131362223;
        public static int k = 2131362226;
        public static int l = 2131362246;
        public static int m = 2131362250;
        public static int n = 2131362277;
        public static int o = 2131362278;
        public static int p = 2131362455;
        public static int q = 2131362457;
        public static int r = 2131362458;
        public static int s = 2131362459;
        public static int t = 2131362536;
        public static int u = 2131362537;
        public static int v = 2131362651;
        public static int w = 2131362652;
        public static int x = 2131362653;
        public static int y = 2131362662;
        public static int z = 2131362663;
    }

    public static final class Layout {
        public static int a = 2131427391;
    }

    public static final class drawable {
        public static int a = 2131558615;
        public static int b = 2131558616;
        public static int c = 2131558623;
        public static int d = 2131558624;
        public static int e = 2131558628;
        public static int f = 2131558629;
        public static int bg_plan_selected = com.calbetix.rukutv.R.drawable.bg_plan_selected;
        public static int bg_plan_unselected = com.calbetix.rukutv.R.drawable.bg_plan_unselected;
        public static int ic_chromecast = com.calbetix.rukutv.R.drawable.ic_chromecast;
        public static int ic_error = com.calbetix.rukutv.R.drawable.ic_error;
        public static int ic_fire_tv = com.calbetix.rukutv.R.drawable.ic_fire_tv;
        public static int ic_lg = com.calbetix.rukutv.R.drawable.ic_lg;
        public static int ic_links_empty = com.calbetix.rukutv.R.drawable.ic_links_empty;
        public static int ic_links_found = com.calbetix.rukutv.R.drawable.ic_links_found;
        public static int ic_plan_check = com.calbetix.rukutv.R.drawable.ic_plan_check;
        public static int ic_remote_connect = com.calbetix.rukutv.R.drawable.ic_remote_connect;
        public static int ic_remote_disconnect = com.calbetix.rukutv.R.drawable.ic_remote_disconnect;
        public static int ic_roku = com.calbetix.rukutv.R.drawable.ic_roku;
        public static int ic_samsung = com.calbetix.rukutv.R.drawable.ic_samsung;
        public static int img_error = com.calbetix.rukutv.R.drawable.img_error;
        public static int img_remote_press = com.calbetix.rukutv.R.drawable.img_remote_press;
        public static int img_remote_touch = com.calbetix.rukutv.R.drawable.img_remote_touch;
    }

    public static final class style {
        public static int a = 2131952019;
    }

    public static final class string {
        public static int a = 2132017709;
        public static int b = 2132017710;
        public static int c = 2132017712;
        public static int d = 2132017715;
        public static int e = 2132017717;
        public static int f = 2132018108;
        public static int g = 2132018109;
        public static int app_version = com.calbetix.rukutv.R.string.app_version;
        public static int connect_device = com.calbetix.rukutv.R.string.connect_device;
        public static int device_message = com.calbetix.rukutv.R.string.device_message;
        public static int iap_action_trial = com.calbetix.rukutv.R.string.iap_action_trial;
        public static int iap_action_yearly = com.calbetix.rukutv.R.string.iap_action_yearly;
        public static int msg_error = com.calbetix.rukutv.R.string.msg_error;
        public static int title_connect_device = com.calbetix.rukutv.R.string.title_connect_device;
    }

    public static final class layout {
        public static int item_device = com.calbetix.rukutv.R.layout.item_device;
        public static int item_file_image = com.calbetix.rukutv.R.layout.item_file_image;
        public static int item_file_video_large = com.calbetix.rukutv.R.layout.item_file_video_large;
        public static int item_header = com.calbetix.rukutv.R.layout.item_header;
        public static int item_remote_keypad = com.calbetix.rukutv.R.layout.item_remote_keypad;
        public static int item_remote_keypad_vizio = com.calbetix.rukutv.R.layout.item_remote_keypad_vizio;
        public static int item_remote_press = com.calbetix.rukutv.R.layout.item_remote_press;
        public static int item_remote_press_chrome_cast = com.calbetix.rukutv.R.layout.item_remote_press_chrome_cast;
        public static int item_remote_press_vizio = com.calbetix.rukutv.R.layout.item_remote_press_vizio;
        public static int item_remote_touch = com.calbetix.rukutv.R.layout.item_remote_touch;
        public static int item_samsung_channel = com.calbetix.rukutv.R.layout.item_samsung_channel;
        public static int keypad_layout = com.calbetix.rukutv.R.layout.keypad_layout;
        public static int remote_keypad = com.calbetix.rukutv.R.layout.remote_keypad;
        public static int touch_layout = com.calbetix.rukutv.R.layout.touch_layout;
        public static int view_switch = com.calbetix.rukutv.R.layout.view_switch;
    }

    public static final class color {
        public static int plan_selected_text = com.calbetix.rukutv.R.color.plan_selected_text;
        public static int primary = com.calbetix.rukutv.R.color.primary;
        public static int switch_checked = com.calbetix.rukutv.R.color.switch_checked;
        public static int switch_unchecked = com.calbetix.rukutv.R.color.switch_unchecked;
    }

    public static final class array {
        public static int cast_link_patterns = com.calbetix.rukutv.R.array.cast_link_patterns;
    }

    public static final class id {
        public static int thumb = com.calbetix.rukutv.R.id.thumb;
    }

    public static final class Styleable {
        public static int A = 0;
        public static int B = 1;
        public static int C = 2;
        public static int D = 3;
        public static int E = 4;
        public static int F = 5;
        public static int G = 6;
        public static int H = 7;
        public static int I = 8;
        public static int J = 9;
        public static int K = 10;
        public static int L = 11;
        public static int[] M = {16843173, 16844052};
        public static int N = 0;
        public static int O = 1;
        public static int[] a = {16843173, 16843551, 16844359, 2130968643, 2130969253};
        public static int b = 0;
        public static int c = 1;
        public static int d = 2;
        public static int e = 3;
        public static int f = 4;
        public static int[] g = {2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
        public static int h = 0;
        public static int i = 1;
        public static int j = 2;
        public static int k = 3;
        public static int l = 4;
        public static int m = 5;
        public static int n = 6;
        public static int[] o = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969142, 2130969143, 2130969144, 2130970008};
        public static int p = 0;
        public static int q = 1;
        public static int r = 2;
        public static int s = 3;
        public static int t = 4;
        public static int u = 5;
        public static int v = 6;
        public static int w = 7;
        public static int x = 8;
        public static int y = 9;
        public static int[] z = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    }
}

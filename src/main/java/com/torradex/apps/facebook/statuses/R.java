package com.torradex.apps.facebook.statuses;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

		public static int app_id = 2131558429;
        public static int app_name = 2131558430;
    }

    public static final class color {
        private color() {}

		public static int actionbar_background_end = 2131034139;
        public static int actionbar_background_start = 2131034140;
    }

    public static final class layout {
        private layout() {}

		public static int atomiccheckbox = 2131427357;
        public static int atomicfacebookcategorieslist = 2131427358;
        public static int atomicfacebookcategoryitem = 2131427359;
        public static int atomicfacebookitem = 2131427360;
        public static int atomicfacebooklayout = 2131427361;
        public static int atomicfacebooklist = 2131427362;
        public static int atomicmain = 2131427363;
        public static int atomicsplash = 2131427364;
    }

    public static final class drawable {
        private drawable() {}

		public static int actionbar_background = 2131165277;
        public static int bluerect = 2131165280;
        public static int copy = 2131165310;
        public static int fbappbg = 2131165317;
        public static int fbtopgrad = 2131165318;
        public static int greyrect = 2131165323;
        public static int ic_back = 2131165324;
        public static int ic_launcher_background = 2131165327;
        public static int ic_launcher_foreground = 2131165328;
        public static int ic_next = 2131165332;
        public static int ic_random = 2131165333;
        public static int ic_share = 2131165334;
        public static int iconbg = 2131165335;
        public static int marginroundrect = 2131165337;
        public static int roundrect = 2131165357;
        public static int titlebg = 2131165358;
    }

    public static final class style {
        private style() {}

		public static int AppTheme = 2131623943;
    }

    public static final class id {
        private id() {}

		public static int LinearLayout1 = 2131230723;
        public static int LinearLayout2 = 2131230724;
        public static int adpanel = 2131230801;
        public static int adpanel_wrapper = 2131230802;
        public static int awesomepager = 2131230817;
        public static int categoryitemcount = 2131230834;
        public static int categoryitemlayout = 2131230835;
        public static int categoryname = 2131230836;
        public static int cattitle = 2131230837;
        public static int copy = 2131230854;
        public static int enterbutton = 2131230891;
        public static int fab = 2131230895;
        public static int facebookcategories = 2131230896;
        public static int facebookcatparent = 2131230897;
        public static int facebookstatuses = 2131230898;
        public static int facebooktext = 2131230899;
        public static int list_holder = 2131230941;
        public static int loginHolder = 2131230943;
        public static int login_button = 2131230944;
        public static int mainparent = 2131230945;
        public static int nexticon = 2131230960;
        public static int page = 2131230971;
        public static int pagecontainer = 2131230972;
        public static int previcon = 2131230984;
        public static int randicon = 2131230993;
        public static int scrollView1 = 2131231011;
        public static int search = 2131231013;
        public static int setstatus = 2131231027;
        public static int shareicon = 2131231028;
        public static int skip = 2131231034;
        public static int smslistparent = 2131231036;
        public static int textView1 = 2131231079;
        public static int textView2 = 2131231080;
        public static int titlecontainer = 2131231089;
        public static int waitprogress = 2131231109;
        public static int white_box = 2131231110;
    }

    public static final class mipmap {
        private mipmap() {}

		public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;
    }
}

package com.smart.adapter;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int lh_indicator_mode = 2130969470;
        public static int lh_indicator_radius = 2130969471;
        public static int lh_indicator_scrollWithViewPager2 = 2130969472;
        public static int lh_indicator_selectColor = 2130969473;
        public static int lh_indicator_space = 2130969474;
        public static int lh_indicator_strokeWidth = 2130969475;
        public static int lh_indicator_unselectColor = 2130969476;
        public static int line_indicator_scrollWithViewPager2 = 2130969485;
        public static int line_indicator_selectColor = 2130969486;
        public static int line_indicator_space = 2130969487;
        public static int line_indicator_unselectColor = 2130969488;

        private attr() {
        }
    }

    public static final class color {
        public static int default_indicator_selcolor = 2131099719;
        public static int default_indicator_unselcolor = 2131099720;
        public static int default_indicator_unselcolor_line = 2131099721;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_bottom_margin = 2131165281;
        public static int default_bottom_margin_line = 2131165282;
        public static int default_line_indicator_height = 2131165283;
        public static int default_radius = 2131165285;
        public static int default_space = 2131165286;
        public static int default_space_line = 2131165287;
        public static int default_stroke_width = 2131165288;

        private dimen() {
        }
    }

    public static final class id {
        public static int fill = 2131362426;
        public static int stroke = 2131363196;

        private id() {
        }
    }

    public static final class styleable {
        public static int CircleIndicator_lh_indicator_mode = 0;
        public static int CircleIndicator_lh_indicator_radius = 1;
        public static int CircleIndicator_lh_indicator_scrollWithViewPager2 = 2;
        public static int CircleIndicator_lh_indicator_selectColor = 3;
        public static int CircleIndicator_lh_indicator_space = 4;
        public static int CircleIndicator_lh_indicator_strokeWidth = 5;
        public static int CircleIndicator_lh_indicator_unselectColor = 6;
        public static int LineIndicator_line_indicator_scrollWithViewPager2 = 0;
        public static int LineIndicator_line_indicator_selectColor = 1;
        public static int LineIndicator_line_indicator_space = 2;
        public static int LineIndicator_line_indicator_unselectColor = 3;
        public static int[] CircleIndicator = {2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
        public static int[] LineIndicator = {2130969485, 2130969486, 2130969487, 2130969488};

        private styleable() {
        }
    }
}

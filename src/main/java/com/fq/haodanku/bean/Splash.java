package com.fq.haodanku.bean;

import java.util.List;

/**
 * The home frame: static and dynamic parts are fetched apart and merged by HomeViewModel.
 */
public class Splash {
    public Data data;

    public static class Data {
        public List<Function> top_nav;
        public List<Function> bottom_tab;
        public List<Function> block_content;
        public List<String> block_layout;
    }
}

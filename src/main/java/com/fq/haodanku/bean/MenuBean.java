package com.fq.haodanku.bean;

import java.util.List;

/**
 * One row of the mine page menu: the entries of one list of PersonData.listMenu.
 */
public class MenuBean {
    public List<Menu> list_menu;

    public static class Menu {
        public String icon;
        public String title;
        public String subtitle;
        public Fun fun;
    }

    public MenuBean(List<Menu> list_menu) {
        this.list_menu = list_menu;
    }
}

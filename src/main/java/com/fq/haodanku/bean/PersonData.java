/*
 * Banners, user info, and a menu held as a list of rows, each row being a list of menu entries.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class PersonData {
    public List<Banner> banner;
    public UserInfo userInfo;
    public List<List<MenuBean.Menu>> listMenu;
}

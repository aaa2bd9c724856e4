/*
 * Wraps a list of ToolsMenu entries in one public field.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class ToolsMenuData {
    public List<ToolsMenu> list;
}

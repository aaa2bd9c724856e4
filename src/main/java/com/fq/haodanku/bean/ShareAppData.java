/*
 * An empty holder with no fields of its own.
 */
package com.fq.haodanku.bean;

public class ShareAppData {
}

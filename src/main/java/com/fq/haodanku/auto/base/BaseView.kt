/*
 * Empty marker interface bounding the view type of BasePresenter.
 */
package com.fq.haodanku.auto.base

interface BaseView {
}

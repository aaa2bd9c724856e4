/*
 * Empty marker interface; BasePresenter bounds its model type by it.
 */
package com.fq.haodanku.auto.base

interface BaseModel {

}

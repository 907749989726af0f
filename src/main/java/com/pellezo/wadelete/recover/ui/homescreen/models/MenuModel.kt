/*
 * Holds one home-menu entry: an id, a display title and a drawable resource id for its icon.
 */
package com.pellezo.wadelete.recover.ui.homescreen.models

class MenuModel(var id:String,var title :String, var icon :Int)

/*
 * Marker interface that bounds the view type of presenters and page fragments.
 */
package com.dorverix.common.base

interface BaseView

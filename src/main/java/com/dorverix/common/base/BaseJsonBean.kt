/*
 * Marker interface with no members for JSON bean types.
 */
package com.dorverix.common.base

interface BaseJsonBean

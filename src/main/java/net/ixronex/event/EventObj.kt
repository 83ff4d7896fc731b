/*
 * Pairs an integer event code with an optional Bundle of parameters.
 */
package net.ixronex.event

import android.os.Bundle

class EventObj(val code:Int, val paramsData: Bundle?){
}

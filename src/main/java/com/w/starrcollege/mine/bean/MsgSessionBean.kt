/*
 * Declares an empty class with no fields, members or behaviour.
 */
package com.w.starrcollege.mine.bean

class MsgSessionBean {
}

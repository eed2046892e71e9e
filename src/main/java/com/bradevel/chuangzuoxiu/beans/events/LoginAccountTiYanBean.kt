/*
 * An empty class with no fields, constructors or methods beyond the defaults.
 */
package com.bradevel.chuangzuoxiu.beans.events

class LoginAccountTiYanBean {
}

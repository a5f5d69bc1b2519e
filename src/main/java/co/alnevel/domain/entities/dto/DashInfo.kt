/*
 * One titled row of male, female and total figures as strings; toString emits Gson JSON.
 */
package co.alnevel.domain.entities.dto

import com.google.gson.Gson

data class DashInfo(
    val title: String,
    val male: String,
    val female: String,
    val total: String
){
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Stand-in for firebase-common-ktx's Firebase entry point (Firebase is not served here); the
 * extensions that hang off it live with each stand-in (com.google.firebase.database.ktx).
 */
package com.google.firebase.ktx

object Firebase

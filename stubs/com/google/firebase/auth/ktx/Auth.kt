// Stand-in for the Kotlin extension of Firebase Authentication (com.google.firebase:firebase-auth is not served):
// `Firebase.auth` gives the FirebaseAuth stand-in.
@file:JvmName("AuthKt")

package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

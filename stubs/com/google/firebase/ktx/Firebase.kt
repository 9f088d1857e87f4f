// Stand-in for Firebase's Kotlin entry point (not served by the Maven registry): the receiver of
// the Firebase service extensions, such as remoteConfig.
package com.google.firebase.ktx

object Firebase

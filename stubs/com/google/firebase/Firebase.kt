// Stand-in for the Firebase SDK's Firebase entry object (not served by Maven Central): the
// receiver of the crashlytics extension.
package com.google.firebase

object Firebase

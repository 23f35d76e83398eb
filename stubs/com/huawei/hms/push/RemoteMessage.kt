// Stand-in for HMS push's RemoteMessage (HMS is not served by Maven Central): the message's data,
// which HMS hands over as one JSON string.
package com.huawei.hms.push

class RemoteMessage(val data: String?)

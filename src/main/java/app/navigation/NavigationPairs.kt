package app.navigation

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The screens waiting to be opened, each as a pair of screen and arguments. */
object NavigationPairs {
    val subject: BehaviorSubject<List<Any?>> = BehaviorSubject.createDefault(emptyList())
}

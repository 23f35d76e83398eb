package app.auth

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The user's authentication state (true while signed in). */
class AuthRepository {
    val authState: Observable<Boolean> = BehaviorSubject.createDefault(false)
}

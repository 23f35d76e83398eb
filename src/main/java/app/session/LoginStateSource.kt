package app.session

import io.reactivex.rxjava3.core.Observable

/** The login state as it changes (each change once). */
@Suppress("FunctionName")
fun LoginStateSource(authState: Observable<Boolean>, session: UserSessionInteractor, distinct: Boolean): Observable<Boolean> =
    if (distinct) authState.distinctUntilChanged() else authState

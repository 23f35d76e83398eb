package handlers

import session.Interactor

/** What ContentProvider implements. */
interface ContentSupplier : Interactor

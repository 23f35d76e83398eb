package di

import org.koin.core.component.KoinComponent

/** A lifecycle observer that resolves its data source through Koin. */
interface DependencyComponent : KoinComponent

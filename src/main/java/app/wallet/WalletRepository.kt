package app.wallet

/** Registered by ModuleInitializer 20; nothing reads it yet. */
class WalletRepository

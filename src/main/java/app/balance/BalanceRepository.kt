package app.balance

/** Registered by ModuleInitializer 20; nothing reads it yet. */
class BalanceRepository

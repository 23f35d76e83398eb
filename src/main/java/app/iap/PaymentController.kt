package app.iap

/** Registered by ModuleInitializer 13; nothing reads it yet. */
class PaymentController : PaymentGateway

package app.iap

/** What PaymentController is also bound as (ModuleInitializer 13). */
interface PaymentGateway

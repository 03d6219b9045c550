/*
 * A closed set of store states: the object cases are singletons, while READY, ERROR and EXPIRED
 * make a new instance at each use.
 */
package app.viewmodel

/** The store's states, as OptionFragment handles them. */
sealed class PurchaseStatus {
    object DATA_READY : PurchaseStatus()
    class READY : PurchaseStatus()
    class ERROR : PurchaseStatus()
    class EXPIRED : PurchaseStatus()
    object ORDERS_LEN_0 : PurchaseStatus()
    object EMPTY : PurchaseStatus()
}

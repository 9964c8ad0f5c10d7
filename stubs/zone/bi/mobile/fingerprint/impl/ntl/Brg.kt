// Stand-in for the fingerprint SDK's native bridge client (zone.bi.mobile.fingerprint), which no registry
// serves. app/device/ServiceHolder.kt only holds and returns it; nothing creates one.
package zone.bi.mobile.fingerprint.impl.ntl

class Brg

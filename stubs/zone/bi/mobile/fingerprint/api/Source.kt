// Stand-in for the fingerprint SDK's request source type (zone.bi.mobile.fingerprint), which no registry
// serves. app/device/ServiceHolder.kt only prints it.
package zone.bi.mobile.fingerprint.api

interface Source

package versiondevice

/** The device facts the version feature registers (KoinModuleLambda 1); nothing reads them yet. */
class DeviceInfo

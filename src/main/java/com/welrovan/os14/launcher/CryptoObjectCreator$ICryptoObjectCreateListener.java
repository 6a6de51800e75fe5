package com.welrovan.os14.launcher;

/**
 * Told by CryptoObjectCreator's init thread (Launcher$SaveLocaleOrInitCryptoThread) once the crypto object is ready.
 */
interface CryptoObjectCreator$ICryptoObjectCreateListener {
}

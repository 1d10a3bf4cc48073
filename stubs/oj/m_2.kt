// Hand-on name for Kotlin's lambda base class under its R8-obfuscated name: oj.m_2 IS kotlin.jvm.internal.Lambda.
package oj

typealias m_2 = kotlin.jvm.internal.Lambda<Any?>

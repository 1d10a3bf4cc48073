// Hand-on type for kotlinx.coroutines.flow.Flow under its obfuscated name bk.l0_2: a Flow (the Room flows the
// decompiled DAOs return are real Flows behind this name; see oj.k_2.B).
package bk;

import kotlinx.coroutines.flow.Flow;

public interface l0_2<T> extends Flow<T> {
}

/*
 * Line transformer that returns each line unchanged.
 */
package strings

object LineIdentity : (String) -> String {
    override fun invoke(line: String) = line
}

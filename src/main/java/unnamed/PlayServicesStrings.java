/*
 * Holds one int constant, assigned once in a static initializer block.
 */
package unnamed;

public final class PlayServicesStrings
{
	public static final int common_google_play_services_unknown_issue;

	static
	{
		common_google_play_services_unknown_issue = 2131427371;
	}
}

// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, named only by this alias.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfiguration configuration);
}

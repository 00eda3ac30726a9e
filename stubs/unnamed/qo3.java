// Stand-in for firebase-database's ParsedUrl (named only as qo3): a = the database root URL
// (its RepoInfo), b = the path part ("" for the root).
package unnamed;

public final class qo3 {
    public final String a;
    public final String b;

    public qo3(String repoUrl, String path) {
        this.a = repoUrl;
        this.b = path;
    }
}

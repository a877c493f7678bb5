package app.privevex;

/**
 * Declares nothing; callers cast to PriveVexDaoImpl to reach queries and inserts.
 */
public interface PriveVexDao {

}

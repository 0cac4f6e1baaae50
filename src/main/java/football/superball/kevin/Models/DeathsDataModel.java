package football.superball.kevin.Models;

/**
 * One deaths entry; the deaths JSON has the same keys as the news one.
 */
public class DeathsDataModel extends NewsDataModel {
}

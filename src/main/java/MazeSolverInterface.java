/**MazeSolverInterface allows starting, and stopping a maze
and modifying the speed by the SpeedListener class */

public interface MazeSolverInterface {

  /**
  Sets the speed of MazeSolver
  @param speed determines how fast the thread runs
  */
  public void setSpeed(int speed);

//Starts the algorithm on a seperate thread
  public void start();

//All of the code for algorithm is in this method
    public void run();

//stops the algorithm before the maze is solved or has failed
  public void stopRunning();

  };
